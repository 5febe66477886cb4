// Shared by the chart pages: line series drawn on a canvas, the dates, series by type, the legend.
// Draws line series over shared dates on the canvas: series = [{name, color, values}], values
// aligned with dates (null leaves a gap, undefined - no point that day - is stepped over). band = {min, max} shades the normal range; points outside
// it are drawn red.
function drawLines(canvas, dates, series, yMin, yMax, band) {
  var ratio = window.devicePixelRatio || 1;
  var width = canvas.clientWidth || window.innerWidth || 320;
  var height = canvas.clientHeight || 180;
  canvas.width = width * ratio;
  canvas.height = height * ratio;
  var ctx = canvas.getContext('2d');
  ctx.setTransform(ratio, 0, 0, ratio, 0, 0);
  ctx.clearRect(0, 0, width, height);
  ctx.font = '10px sans-serif';

  var all = [];
  series.forEach(function (s) { s.values.forEach(function (v) { if (v !== null && v !== undefined) all.push(v); }); });
  if (!(yMax > yMin)) {
    var hi = all.length ? Math.max.apply(null, all) : 10;
    var lo = all.length ? Math.min.apply(null, all) : 0;
    if (band) { hi = Math.max(hi, band.max); lo = Math.min(lo, band.min); }
    var pad = (hi - lo) * 0.1 || 1;
    yMax = hi + pad; yMin = Math.max(0, lo - pad);
  }
  var left = 34, right = 18, top = 8, bottom = 22;
  var plotW = width - left - right, plotH = height - top - bottom;
  function y(v) { return top + plotH - (v - yMin) / (yMax - yMin) * plotH; }
  function x(i) { return dates.length < 2 ? left + plotW / 2 : left + i * plotW / (dates.length - 1); }

  // y axis: five grid lines with their values
  ctx.strokeStyle = '#eeeeee'; ctx.fillStyle = '#999999'; ctx.lineWidth = 1; ctx.textAlign = 'right';
  for (var g = 0; g <= 4; g++) {
    var gv = yMin + (yMax - yMin) * g / 4, gy = y(gv);
    ctx.beginPath(); ctx.moveTo(left, gy); ctx.lineTo(width - right, gy); ctx.stroke();
    ctx.fillText(String(Math.round(gv * 10) / 10), left - 4, gy + 3);
  }
  if (band && band.max > band.min) {
    ctx.fillStyle = 'rgba(150, 224, 175, 0.25)';
    var bandTop = y(Math.min(band.max, yMax)), bandBottom = y(Math.max(band.min, yMin));
    if (bandBottom > bandTop) ctx.fillRect(left, bandTop, plotW, bandBottom - bandTop);
  }
  // x axis: at most six date labels, as MM-DD
  ctx.fillStyle = '#999999'; ctx.textAlign = 'center';
  var step = Math.max(1, Math.ceil(dates.length / 6));
  for (var i = 0; i < dates.length; i += step) {
    ctx.fillText(String(dates[i]).slice(5), x(i), height - 6);
  }
  if (!all.length) {
    ctx.fillStyle = '#bbbbbb'; ctx.font = '13px sans-serif';
    ctx.fillText('暂无数据', left + plotW / 2, top + plotH / 2);
    return;
  }
  series.forEach(function (s) {
    ctx.strokeStyle = s.color; ctx.lineWidth = 2; ctx.beginPath();
    var drawing = false;
    s.values.forEach(function (v, i) {
      if (v === undefined) return;
      if (v === null) { drawing = false; return; }
      if (drawing) ctx.lineTo(x(i), y(v)); else ctx.moveTo(x(i), y(v));
      drawing = true;
    });
    ctx.stroke();
    s.values.forEach(function (v, i) {
      if (v === null || v === undefined) return;
      var out = band && band.max > band.min && (v > band.max || v < band.min);
      ctx.fillStyle = out ? '#ff5a5a' : s.color;
      ctx.beginPath(); ctx.arc(x(i), y(v), 3.5, 0, Math.PI * 2); ctx.fill();
    });
  });
}

// Sorted distinct dates of the points.
function datesOf(points) {
  var seen = {}, list = [];
  points.forEach(function (p) { if (!seen[p.date]) { seen[p.date] = true; list.push(p.date); } });
  return list.sort();
}

// One series per type, in the given order of types (others after them).
function seriesByType(points, dates, order, colors) {
  var types = [];
  order.forEach(function (t) { if (points.some(function (p) { return p.type === t; })) types.push(t); });
  points.forEach(function (p) { if (types.indexOf(p.type) < 0) types.push(p.type); });
  return types.map(function (t, k) {
    var values = dates.map(function (d) {
      var hit = points.filter(function (p) { return p.type === t && p.date === d; });
      return hit.length ? hit[hit.length - 1].value : undefined;
    });
    var at = order.indexOf(t);
    return { name: t, color: colors[at >= 0 ? at : k % colors.length], values: values };
  });
}

function showLegend(series) {
  document.getElementById('legend').innerHTML = series.map(function (s) {
    return '<span><i style="background:' + s.color + '"></i>' + s.name + '</span>';
  }).join('');
}
